/*
 * Names the four currencies a ticker request may convert prices to.
 */
package com.evmebex.coinmarketcap;

/**
 * Currencies a coin's market can be converted to. Each name is the code sent as convert.
 */
public enum Currency {
    USD, EUR, GBP, JPY
}
