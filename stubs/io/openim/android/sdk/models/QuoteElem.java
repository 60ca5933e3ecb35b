/*
 * Stand-in for the OpenIM SDK's reply content: the reply text and the message it quotes.
 */
package io.openim.android.sdk.models;

public class QuoteElem {
    private final String text;
    private final Message quoteMessage;

    public QuoteElem(String text, Message quoteMessage) {
        this.text = text;
        this.quoteMessage = quoteMessage;
    }

    public String getText() {
        return text;
    }

    public Message getQuoteMessage() {
        return quoteMessage;
    }
}
