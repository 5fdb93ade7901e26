/*
 * Kinds of card update, each paired with a fixed integer code from 0 to 9 in declaration order and
 * read back through getValue().
 */
package com.lantefen.bexandroidsdk.en;

public enum CardsUpdateType {
    PRIMARY_ON(0),
    PRIMARY_OFF(1),
    MAIN_CARD_ON(2),
    MAIN_CARD_OFF(3),
    TRANSFER_ENABLE(4),
    TRANSFER_DISABLE(5),
    PAYMENT_ENABLE(6),
    PAYMENT_DISABLE(7),
    LABEL_CHANGE(8),
    UPDATE_MSISDN(9);

    private int value;

    CardsUpdateType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
