/*
 * Holds one decoded API response as its typed data and its metadata map, both fixed once built.
 * Each endpoint's subclass fixes T to the shape of its data.
 */
package com.evmebex.coinmarketcap.model;

import java.util.Map;

/**
 * Base of the JSON responses of the API: their data and metadata (timestamp, error).
 *
 * @param <T> the type of the data
 */
public abstract class ApiResponse<T> {

    private final T data;
    private final Map<String, Object> metadata;

    public ApiResponse(T data, Map<String, Object> metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    public T getData() {
        return data;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
