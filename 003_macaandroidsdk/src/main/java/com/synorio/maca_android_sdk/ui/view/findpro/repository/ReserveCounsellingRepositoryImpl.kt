/*
 * Forwards reservation, availability, coupon, purchase and user-update requests from the find-pro
 * screens to the backend through Retrofit. Every method follows one path: it builds a service
 * proxy with ServiceClient.createService, turns the caller's arguments into a Call, and enqueues
 * that Call with an anonymous RetrofitCallback built from the caller's onSuccess and onFailure
 * lambdas. The class keeps no fields, so calls share no state here and may be made in any order.
 * Whatever order the server expects between lock, registration and unlock calls is not enforced in
 * this class. Each method returns at once, and its outcome arrives later through the callback.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.EtmsTherapyListRequest
import com.synorio.maca_android_sdk.request.PartnerCouponStatusRequest
import com.synorio.maca_android_sdk.request.PurchaseRequest
import com.synorio.maca_android_sdk.request.SstaInfoEtmsRequest
import com.synorio.maca_android_sdk.request.TouchUniqueStringRequest
import com.synorio.maca_android_sdk.response.CounsellorAvailableTimeListResponse
import com.synorio.maca_android_sdk.response.CounsellorCommonAvailableTimeListResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.EtmsMyReservationRegistrationResponse
import com.synorio.maca_android_sdk.response.InterpretAvailableTimeListResponse
import com.synorio.maca_android_sdk.response.InterpretReservationLockResponse
import com.synorio.maca_android_sdk.response.MyReservationLockResponse
import com.synorio.maca_android_sdk.response.PartnerCouponStatusResponse
import com.synorio.maca_android_sdk.response.PurchaseResponse
import com.synorio.maca_android_sdk.response.ReservationUnLockResponse
import com.synorio.maca_android_sdk.response.SstaInfoEtmsResponse
import com.synorio.maca_android_sdk.response.TouchUniqueStringResponse
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import java.util.HashMap
import retrofit2.Call
import retrofit2.Response

/**
 * Implements ReserveCounsellingRepository with no constructor arguments, so an instance can be
 * created anywhere without setup.
 */
class ReserveCounsellingRepositoryImpl: ReserveCounsellingRepository {

    /**
     * Both request and expertId are nullable and go to the service method unchanged, so nothing is
     * validated here. How a null ends up in the HTTP request depends on the FindProApiInterface
     * declaration.
     */
    override fun requestInterpretAvailableTimeList(
        request: String?,
        expertId: String?,
        onSuccess: (InterpretAvailableTimeListResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // A new service proxy is requested from ServiceClient on every call rather than stored.
        // The anonymous RetrofitCallback is built from onSuccess and onFailure, so how each
        // outcome is routed is decided inside RetrofitCallback.
        ServiceClient.createService(FindProApiInterface::class.java).requestInterpretAvailableTimeList(request, expertId).enqueue(object : RetrofitCallback<InterpretAvailableTimeListResponse>(onSuccess, onFailure) {

            // Only delegates to super, so this endpoint's responses get exactly the base handling.
            // Extra per-endpoint handling would go here without changing RetrofitCallback for
            // every other request.
            override fun onResponse(call: Call<InterpretAvailableTimeListResponse>, response: Response<InterpretAvailableTimeListResponse>) {
                super.onResponse(call, response)
            }

            // Retrofit calls this when the request could not be sent or its response could not be
            // processed, and the failure is passed straight to the base class.
            override fun onFailure(call: Call<InterpretAvailableTimeListResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * The lock request body is an untyped map, so key names and value types are not checked at
     * compile time. They must match what the FindProApiInterface endpoint expects.
     */
    override fun requestInterpretReservationLock(
        request: HashMap<String, Any>,
        onSuccess: (InterpretReservationLockResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // Same per-call proxy and callback pattern, and the method returns before the lock result
        // is known.
        ServiceClient.createService(FindProApiInterface::class.java).requestInterpretReservationLock(request).enqueue(object : RetrofitCallback<InterpretReservationLockResponse>(onSuccess, onFailure) {

            override fun onResponse(call: Call<InterpretReservationLockResponse>, response: Response<InterpretReservationLockResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<InterpretReservationLockResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Reads only two fields from the EtmsTherapyListRequest, and this method ignores any other
     * fields it carries.
     */
    override fun requestEtmsTherapyList(
        request: EtmsTherapyListRequest,
        onSuccess: (CounsellorAvailableTimeListResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // Passes counselorId and saleTemplateId, whereas requestEtmsCommonList sends paymentSaleId
        // from the same request type. Callers must therefore fill the field that matches the
        // method they call.
        ServiceClient.createService(FindProApiInterface::class.java).requestEtmsTherapyList(request.counselorId, request.saleTemplateId).enqueue(object : RetrofitCallback<CounsellorAvailableTimeListResponse>(onSuccess, onFailure) {

            override fun onResponse(call: Call<CounsellorAvailableTimeListResponse>, response: Response<CounsellorAvailableTimeListResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<CounsellorAvailableTimeListResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Shares InterpretReservationLockResponse with requestInterpretReservationLock, so one
     * success-handler type serves both the interpret lock and the therapy lock.
     */
    override fun requestEtmsTherapyReservationLock(
        request: HashMap<String, Any>,
        onSuccess: (InterpretReservationLockResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // The body map is forwarded unchanged to the therapy-lock endpoint.
        ServiceClient.createService(FindProApiInterface::class.java).requestEtmsTherapyReservationLock(request).enqueue(object : RetrofitCallback<InterpretReservationLockResponse>(onSuccess, onFailure) {

            override fun onResponse(call: Call<InterpretReservationLockResponse>, response: Response<InterpretReservationLockResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<InterpretReservationLockResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Registers a reservation from a prebuilt map and delivers
     * EtmsMyReservationRegistrationResponse, a type distinct from the lock responses.
     */
    override fun requestEtmsMyReservationRegistration(request: HashMap<String, Any>, onSuccess: (EtmsMyReservationRegistrationResponse) -> Unit, notSuccess: (ErrorResponse?) -> Unit, onFailure: (String?) -> Unit) {
        ServiceClient.createService(FindProApiInterface::class.java).etmsMyReservationRegistrationRequest(request).enqueue(object : RetrofitCallback<EtmsMyReservationRegistrationResponse>(onSuccess, onFailure) {

            override fun onResponse(call: Call<EtmsMyReservationRegistrationResponse>, response: Response<EtmsMyReservationRegistrationResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<EtmsMyReservationRegistrationResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Delivers CounsellorCommonAvailableTimeListResponse, not the
     * CounsellorAvailableTimeListResponse of requestEtmsTherapyList, although both take an
     * EtmsTherapyListRequest.
     */
    override fun requestEtmsCommonList(
        request: EtmsTherapyListRequest,
        onSuccess: (CounsellorCommonAvailableTimeListResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // saleTemplateId is not read here. Two calls with counselorId "A" and paymentSaleId "P"
        // but different saleTemplateId values therefore send identical arguments.
        ServiceClient.createService(FindProApiInterface::class.java).requestEtmsCommonList(request.counselorId, request.paymentSaleId).enqueue(object : RetrofitCallback<CounsellorCommonAvailableTimeListResponse>(onSuccess, onFailure) {

            override fun onResponse(call: Call<CounsellorCommonAvailableTimeListResponse>, response: Response<CounsellorCommonAvailableTimeListResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<CounsellorCommonAvailableTimeListResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Locks from a map body and reports MyReservationLockResponse, a different type from the
     * interpret and therapy lock methods.
     */
    override fun requestEtmsMyReservationRegistrationLock(request: HashMap<String, Any>, onSuccess: (MyReservationLockResponse) -> Unit, notSuccess: (ErrorResponse?) -> Unit, onFailure: (String?) -> Unit) {
        ServiceClient.createService(FindProApiInterface::class.java).etmsMyReservationRegistrationLockRequest(request).enqueue(object : RetrofitCallback<MyReservationLockResponse>(onSuccess, onFailure) {

            override fun onResponse(call: Call<MyReservationLockResponse>, response: Response<MyReservationLockResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<MyReservationLockResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Unlike the map-based lock calls, the unlock takes a single non-null String, passed as the
     * only argument to myReservationUnLockRequest.
     */
    override fun requestMyReservationUnLock(request: String, onSuccess: (ReservationUnLockResponse) -> Unit, notSuccess: (ErrorResponse?) -> Unit, onFailure: (String?) -> Unit) {
        ServiceClient.createService(FindProApiInterface::class.java).myReservationUnLockRequest(request).enqueue(object : RetrofitCallback<ReservationUnLockResponse>(onSuccess, onFailure) {

            override fun onResponse(call: Call<ReservationUnLockResponse>, response: Response<ReservationUnLockResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<ReservationUnLockResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * The onSuccess parameter is declared to accept null. A (T?) -> Unit lambda also fits wherever
     * a (T) -> Unit is expected, so it goes into the same RetrofitCallback constructor as the
     * non-null handlers.
     */
    override fun requestTouchUniqueString(
        request: TouchUniqueStringRequest,
        onSuccess: (TouchUniqueStringResponse?) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // The whole TouchUniqueStringRequest object is passed to the service, so the interface
        // declaration, not this method, decides how its fields are sent.
        ServiceClient.createService(FindProApiInterface::class.java).touchUniqueString(request).enqueue(object : RetrofitCallback<TouchUniqueStringResponse>(onSuccess, onFailure) {

            override fun onResponse(call: Call<TouchUniqueStringResponse>, response: Response<TouchUniqueStringResponse>) {
                super.onResponse(call, response)

            }

            override fun onFailure(call: Call<TouchUniqueStringResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }


    /**
     * The request object goes to the service whole, and the success handler here takes a non-null
     * PartnerCouponStatusResponse, unlike requestPurchase.
     */
    override fun requestPartnerCouponStatus(
        request: PartnerCouponStatusRequest,
        onSuccess: (PartnerCouponStatusResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        ServiceClient.createService(FindProApiInterface::class.java).partnerCouponStatus(request).enqueue(object : RetrofitCallback<PartnerCouponStatusResponse>(onSuccess, onFailure) {

            override fun onResponse(call: Call<PartnerCouponStatusResponse>, response: Response<PartnerCouponStatusResponse>) {
                super.onResponse(call, response)

            }

            override fun onFailure(call: Call<PartnerCouponStatusResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Uses the same nullable success-handler shape as requestTouchUniqueString. The purchase is
     * enqueued once, and nothing in this method resends it after a failure.
     */
    override fun requestPurchase(
        request: PurchaseRequest,
        onSuccess: (PurchaseResponse?) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        ServiceClient.createService(FindProApiInterface::class.java).purchase(request).enqueue(object : RetrofitCallback<PurchaseResponse>(onSuccess, onFailure) {

            override fun onResponse(call: Call<PurchaseResponse>, response: Response<PurchaseResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<PurchaseResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }


    /**
     * Splits SstaInfoEtmsRequest into three separate arguments, so the service receives expertId,
     * stId and psaId individually, in that order.
     */
    override fun requestSstaInfoEtms(
        request: SstaInfoEtmsRequest,
        onSuccess: (SstaInfoEtmsResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        ServiceClient.createService(FindProApiInterface::class.java).sstaInfoEtms(request.expertId, request.stId, request.psaId).enqueue(object : RetrofitCallback<SstaInfoEtmsResponse>(onSuccess, onFailure) {

            override fun onResponse(call: Call<SstaInfoEtmsResponse>, response: Response<SstaInfoEtmsResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<SstaInfoEtmsResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * The only method here whose service comes from SdkApiInterface rather than
     * FindProApiInterface. Its notSuccess takes a non-null ErrorResponse instead of
     * ErrorResponse?, and its body map holds only String values.
     */
    override fun requestSdkUpdateUser(
        request: HashMap<String, String>,
        onSuccess: (SdkUpdateUserResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        // A per-call proxy from SdkApiInterface, with the string map forwarded unchanged to
        // sdkUpdateUser.
        ServiceClient.createService(SdkApiInterface::class.java).sdkUpdateUser(request).enqueue(object : RetrofitCallback<SdkUpdateUserResponse>(onSuccess, onFailure) {

            override fun onResponse(call: Call<SdkUpdateUserResponse>, response: Response<SdkUpdateUserResponse>) {
                super.onResponse(call, response)
            }

            override fun onFailure(call: Call<SdkUpdateUserResponse>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }
}
