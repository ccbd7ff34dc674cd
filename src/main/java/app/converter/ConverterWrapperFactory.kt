package app.converter

import app.callbacks.CallbackDispatcher
import ek.a0_2
import ek.f_2
import zi.f0_2
import java.lang.annotation.Annotation
import java.lang.reflect.Type

/**
 * Every converter this factory returns is the looked-up delegate wrapped in CallbackDispatcher.
 */
class ConverterWrapperFactory: f_2.a_2() {
    override fun b(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: a0_2
    ): f_2<f0_2, *> {
        val delegate: f_2<f0_2, *> = retrofit.d(this, type, annotations)
        return CallbackDispatcher(delegate, 19)
    }
}
