package app.belvanix

/**
 * Hands the request to c on the interceptor and returns its result unchanged as Any?, so callers
 * must cast it.
 */
internal suspend fun ExecuteChainCoroutine(
    interceptor: h2.c_2,
    request: l2.h_2,
): Any? = interceptor.c(request)
