package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*** FunctionAdapterObserver 클래스
 *  함수 어댑터(FunctionAdapter) 패턴을 사용하여 Observer 인터페이스를 구현합니다.
 *  이 클래스는 LiveData 또는 다른 observable 객체를 관찰하고, 값이 변경될 때마다 지정된 함수를 호출합니다.
 *
 * @param T 관찰할 데이터 타입
 * @property function 데이터가 변경될 때마다 호출될 함수
 */
private class FunctionAdapterObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    /** 데이터가 변경되었을 때 호출되는 메서드
     *
     * @param t 변경된 데이터
     */
    override fun onChanged(t: T) {
        // Equality and hashCode use only the wrapped function. Two wrappers around the same
        // function count as the same observer, so one can be used to remove the other.
        function(t)
    }

    /** 함수 어댑터 패턴을 위한 기본 함수 */
    override fun getFunctionDelegate(): Function<*> = function

    /** FunctionAdapterObserver 인스턴스를 동일한 기본 함수를 가진 다른 인스턴스와 비교하여 동일 여부를 확인하는 메서드
     *
     * @param other 비교할 대상 객체
     * @return 두 옵저버가 동일한 기본 함수를 가지고 있으면 true, 그렇지 않으면 false
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /** 기본 함수의 해시코드를 반환하는 메서드
     *
     * @return 기본 함수의 해시코드
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
