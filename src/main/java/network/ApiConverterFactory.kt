package network

import app.converter.ConverterWrapperFactory

/**
 * The converter factory AppComponent adds to the AuthApiInterface client: ConverterWrapperFactory.
 */
class ApiConverterFactory : ConverterWrapperFactory()
