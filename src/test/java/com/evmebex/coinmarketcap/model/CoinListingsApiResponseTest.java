/*
 * Checks that count throws NumberFormatException when the metadata map is empty.
 */
package com.evmebex.coinmarketcap.model;

import org.junit.Test;

import java.util.Collections;

public class CoinListingsApiResponseTest {

    @Test(expected = NumberFormatException.class)
    public void countWithoutListingCountFails() {
        new CoinListingsApiResponse(Collections.emptyList(), Collections.emptyMap()).count();
    }
}
