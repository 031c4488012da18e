package app.belvanix

/**
 * Hands the request to the chain's proceed and returns its result unchanged as Any?, so callers
 * must cast it.
 */
internal suspend fun ExecuteChainCoroutine(
    interceptor: coil.intercept.Interceptor.Chain,
    request: coil.request.ImageRequest,
): Any? = interceptor.proceed(request)
