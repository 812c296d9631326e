package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityReserveCounsellingBinding
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.route.ReserveCounsellingRoute
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel
import com.synorio.maca_android_sdk.ui.view.main.repository.PartnerCertificateRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.repository.PrivacyConsentRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.viewModel.PhoneNumberViewModel

/**
 * The reservation screen: picks a day and a time of a product and locks it (see
 * ReserveCounsellingViewModel). Its extras are the product's: "saleTemplateId", "sellerId",
 * "saleTemplateNameTranslated", "sellerIdSaleTemplateCodeMaps", "currencyUnit",
 * "currencyUnitTranslated", "saleTemplateFlagType", "leastDay", and "paymentSaleId" for a session
 * already bought. It ends with result 100 once a bought session is reserved.
 */
class ReserveCounsellingActivity :
    BaseActivity<ActivityReserveCounsellingBinding>(R.layout.activity_reserve_counselling) {

    /**
     * The whole extras bundle goes to the view model, null when the screen was started without
     * extras. The factory runs on first access, inside setContent.
     */
    val viewModel: ReserveCounsellingViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ReserveCounsellingViewModel(intent.extras) as T
        }
    }

    /**
     * Created only when the route first reads it. It lives as long as this activity's ViewModel
     * store.
     */
    private val phoneNumberViewModel: PhoneNumberViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PhoneNumberViewModel(PartnerCertificateRepositoryImpl(), PrivacyConsentRepositoryImpl()) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.composeView.setContent {
            // The screen is drawn entirely in Compose. Both view models are handed to the route
            // rather than read from it.
            ReserveCounsellingRoute(vm = viewModel, phoneNumberViewModel = phoneNumberViewModel)
        }
    }
}
