package app.core2

internal class ContentCardSyncAction(dispatchDataProvider: DispatchDataProvider) :
    BaseDispatchAction(ApiRequest.RequestTypeEnum.CONTENT_CARD_SYNC, dispatchDataProvider) {

    /**
     * Dispatches the request with the given id.
     *
     * @param id id of the request to dispatch
     */
    override fun performDispatch(id: Long) {
        dispatch(id)
    }

    /**
     * Handles the [ApiResponse] for the given request id. When the response carries a retry delay,
     * the request is marked for retry at that time.
     *
     * @param id id of the request
     * @param requestInfo [RequestInfo] for the given request
     * @param apiResponse [ApiResponse] for the given `id`
     */
    override fun onApiResponse(
        id: Long,
        requestInfo: RequestInfo,
        apiResponse: ApiResponse
    ) {
        // The base handling runs before the retry delay is applied.
        super.onApiResponse(id, requestInfo, apiResponse)
        apiResponse.retryAfter?.let {
            // The retry time is the response's retry delay (milliseconds) added to the current time.
            requestInfo.retryAt = System.currentTimeMillis() + it.toLong()
            // The request goes to pending retry only when the response carries a retry delay.
            requestInfo.setStatus(id, RequestStatus.PENDING_RETRY)
            (requestInfo.requestType as? ContentCardSyncRetryable)?.setRetryId(requestInfo.dispatchId)
        }
    }
}
