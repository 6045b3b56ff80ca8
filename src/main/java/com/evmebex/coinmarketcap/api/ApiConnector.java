package com.evmebex.coinmarketcap.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.evmebex.coinmarketcap.model.ApiResponse;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;

/**
 * Connector helper class
 */
public class ApiConnector {

    public static final String API_VERSION = "v2";
    public static final String API_BASE_URL = "https://api.coinmarketcap.com/";

    private Client client;
    private ObjectMapper objectMapper;
    private WebTarget webTarget;

    public ApiConnector() {
        this.client = ClientBuilder.newClient();
        this.objectMapper = new ObjectMapper();

        this.webTarget = client.target(System.getProperty("coinmarketcap.url", API_BASE_URL) + API_VERSION + "/");
    }

    /**
     * Add a path to the current target.
     *
     * @return this API connector instance
     */
    public ApiConnector path(String path) {
        // WebTarget is immutable and path returns a new target, so the field must be reassigned.
        // Segments accumulate, so a reused connector keeps earlier paths.
        this.webTarget = this.webTarget.path(path);

        return this;
    }

    /**
     * Add a query parameter to the current target.
     * Values are converted to a String using <code>{@link String#valueOf(Object)}</code>.
     *
     * @return this API connector instance
     */
    public ApiConnector queryParam(String key, Object value) {
        // A null value is sent as the text "null", not left out. Repeating a key adds another
        // value instead of replacing it.
        this.webTarget = this.webTarget.queryParam(key, String.valueOf(value));

        return this;
    }

    private Invocation.Builder prepareRequest() {
        // Requests a JSON response through the Accept header.
        return this.webTarget.request(MediaType.APPLICATION_JSON);
    }

    /**
     * Perform a simple get using a POJO.
     * Make sure that your POJO matches the data in the JSON String.
     */
    public <T> T get(Class<T> clazz) {
        return prepareRequest().get(clazz);
    }

    /**
     * Perform a get request for an ApiResponse.
     *
     * @see ApiResponse
     */
    public <T extends ApiResponse<?>> T getApiResponse(Class<T> clazz) {
        return prepareRequest().get(clazz);
    }
}
