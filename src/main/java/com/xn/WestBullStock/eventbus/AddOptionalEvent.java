package com.xn.WestBullStock.eventbus;

/**
 * Posted when the watchlist changed (a stock added or removed); receivers reload it.
 */
public class AddOptionalEvent {}
