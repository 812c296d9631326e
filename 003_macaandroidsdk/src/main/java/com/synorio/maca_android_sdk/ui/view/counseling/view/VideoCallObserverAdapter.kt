package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import kotlin.Function

/**
 * Kotlin의 Function1(람다)을 Android LiveData의 Observer로 래핑해주는 어댑터입니다.
 * 
 * 특징:
 * - LiveData.observe(owner, observer)에서 사용할 수 있도록 Observer 구현
 * - 이 어댑터를 통해 람다 표현식을 LiveData Observer로 사용 가능
 * - 기존 Observer 람다 사용 방식처럼 간편하게 관찰 로직 작성
 * - equals/hashCode 를 내부 함수 기준으로 구현하여 같은 람다를 감싼 Observer 를 동일하게 취급
 * 
 * 사용 예:
 * liveData.observe(this, VideoCallObserverAdapter {
 *     // 값 변화 처리
 * })
 * 
 * 이 어댑터를 사용하면 Fragment나 Activity에서 LiveData를 관찰할 때 
 * 람다 표현식을 직접 사용할 수 있어 코드가 간결해집니다.
 */
internal class VideoCallObserverAdapter(private val function: Function1<Any?, Unit?>) : Observer<Any?>, FunctionAdapter {
    /**
     * LiveData의 값이 변경될 때 호출되는 메서드입니다.
     * Function1으로 전달받은 람다 함수를 실행합니다.
     */
    override fun onChanged(o: Any?) {
        // Any value, null included, is handed to the lambda; whatever it returns is discarded.
        function.invoke(o)
    }

    /**
     * FunctionAdapter 인터페이스 구현을 위한 메서드입니다.
     * Observer의 동등성 비교를 위해 내부 Function1 인스턴스를 반환합니다.
     */
    override fun getFunctionDelegate(): Function<*> {
        // Returning the wrapped function lets equals and hashCode compare adapters by their
        // lambda.
        return function
    }

    /**
     * 두 Observer의 동등성을 비교합니다.
     * 두 객체가 모두 Observer이고 FunctionAdapter이며, 
     * 내부 함수가 동일하면 같은 Observer로 간주합니다.
     */
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, even one of
        // another adapter class.
        return (other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate())
    }

    /**
     * 내부 함수의 해시코드를 반환합니다.
     * Observer의 해시코드 계산에 사용됩니다.
     */
    override fun hashCode(): Int {
        // Based on the delegate so that equal adapters hash alike in LiveData's observer map.
        return getFunctionDelegate().hashCode()
    }
}
