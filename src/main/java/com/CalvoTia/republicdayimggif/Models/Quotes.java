package com.CalvoTia.republicdayimggif.Models;

/**
 * One quote's text, shown as one row of a quote tab.
 */
public class Quotes {

    String quote;

    public Quotes(String quote) {
        this.quote = quote;
    }

    public String getQuote() {
        return quote;
    }
}
