package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import kotlin.Function

/**
 * Kotlin 람다(Function1)를 LiveData 의 `Observer` 인터페이스로 어댑팅하는 유틸입니다.
 *
 * - `LiveData.observe(owner, Observer)` 에 람다를 직접 넘기기 위함
 * - `equals/hashCode` 를 내부 함수 기준으로 구현하여 같은 람다를 감싼 Observer 를 동일하게 취급
 *
 * 사용 예:
 * ```
 * liveData.observe(this, TempChatObserverAdapter { it?.let { ... } })
 * ```
 */
internal class TempChatObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * LiveData 값이 변경될 때 호출됩니다.
     * 내부적으로 전달받은 Function1 람다를 실행합니다.
     *
     * @param o LiveData 로부터 전달받은 값 (null 일 수 있음)
     */
    override fun onChanged(o: Any?) {
        // Values of any type reach the lambda unchecked, including null.
        function.invoke(o)
    }

    /**
     * Observer 의 동등성 판단을 위해 내부 Function1 을 반환합니다.
     *
     * @return 감쌀 원본 Function1
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * 두 객체가 동일한 Observer 인지 판단합니다.
     * - LiveData 의 Observer 타입이면서
     * - FunctionAdapter 이고
     * - 내부 Function1 이 동일한 경우 동일하다고 간주합니다.
     */
    override fun equals(other: Any?): Boolean {
        // Equality follows the wrapped function, so two adapters around the same lambda instance
        // count as one observer for LiveData add and remove.
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * 내부 Function1 해시코드에 기반한 해시코드 반환
     */
    override fun hashCode(): Int {
        // Must stay consistent with equals, which compares only the delegate.
        return getFunctionDelegate().hashCode()
    }
}
