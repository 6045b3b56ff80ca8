package com.evmebex.coinmarketcap.api;

import com.evmebex.coinmarketcap.model.ApiResponse;

/**
 * Ticker retrieving an ApiResponse and its data.
 */
public interface Ticker<T extends ApiResponse<?>, E> {

    /**
     * Retrieve the full API response.
     */
    T getApiResponse();

    /**
     * Retrieve the generic data of the wrapped ApiResponse object. This is the data of the response.
     */
    E get();

}
