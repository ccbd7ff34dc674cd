/*
 * Retrofit converter factory that takes the next response-body converter registered after itself
 * and wraps it in a CallbackDispatcher with the fixed argument 19, returned through an unchecked
 * cast.
 */
package app.converter

import app.callbacks.CallbackDispatcher
import retrofit2.Retrofit
import retrofit2.Converter
import okhttp3.ResponseBody
import java.lang.reflect.Type

open class ConverterWrapperFactory: Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val delegate: Converter<ResponseBody, *> = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        @Suppress("UNCHECKED_CAST")
        return CallbackDispatcher(delegate, 19) as Converter<ResponseBody, *>
    }
}
