package home

import com.example.core.network.ApiInterface

/**
 * Repository of the home screen; the screen makes no calls of its own yet.
 */
class HomeRepository(val apiInterface: ApiInterface)
