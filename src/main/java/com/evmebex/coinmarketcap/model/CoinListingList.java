/*
 * An ArrayList of CoinListing, built by copying the given list's elements.
 */
package com.evmebex.coinmarketcap.model;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>The list of all coins of the listings endpoint.</p>
 */
public class CoinListingList extends ArrayList<CoinListing> {

    public CoinListingList(List<CoinListing> listings) {
        super(listings);
    }
}
