/*
 * Starts cancellation of a tapped reservation session when reservation features are enabled, and
 * otherwise shows a toast. Both the reservation and the session request are stored in the view
 * model first. The session status then picks the cancel path.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.widget.Toast
import com.synorio.maca_android_sdk.preferences.RenderConfig
import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.response.EtmsSessionRequest
import kotlin.text.equals

// 세션 요청 핸들러
// - 예약 항목의 상태(요청, 수락, 예약완료)에 따라 취소 처리
internal class SessionRequestHandler(private val fragment: MyReserveFragment) : (EtmsSessionRequest, EtmsMyReservation) -> Unit {
    override fun invoke( sessionRequest: EtmsSessionRequest,  etms: EtmsMyReservation) {
        when (RenderConfig.SHOW_ETMS) {
            true -> {
                fragment.viewModel.setSeletedEtmsMyReservation(etms)
                fragment.viewModel.setSeletedEtmsSessionRequest(sessionRequest)
                // "request" opens the cancel dialog directly, while "agree" or "reserved" goes
                // through the view model's cancel check. Any other status, including null, only
                // stores the selection.
                if (sessionRequest.etmsStatusString.equals("request")) {
                    fragment.viewModel.setEtmsCancelDialog()
                }else if(sessionRequest.etmsStatusString.equals("agree") || sessionRequest.etmsStatusString.equals("reserved")){
                    fragment.viewModel.requestEtmsMyReservationCancelCheck(sessionRequest)
                }
            }
            false -> {
                Toast.makeText(fragment.context, "해당 앱은 예약관련 기능을 사용할 수 없습니다.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
