package module

/**
 * The application-level module of AppComponent: the component builds Gson, the HTTP cache, the
 * two OkHttp clients, the two Retrofit APIs and the preferences in its binding providers and only
 * checks that this module is present.
 */
class ApplicationModule
