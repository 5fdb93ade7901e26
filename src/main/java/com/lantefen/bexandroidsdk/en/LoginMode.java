/*
 * The purpose of a login: consumer submission or payment.
 */
package com.lantefen.bexandroidsdk.en;

public enum LoginMode {
    SUBMIT_CONSUMER(0),
    PAYMENT(1);

    private int value;
    private int validateType = -1;

    LoginMode(int value) {
        this.value = value;
    }

    /**
     * Maps the mode value to a validate type: SUBMIT_CONSUMER (0) gives 1, PAYMENT (1) gives 2,
     * and any other value gives -1.
     */
    public int getValidateType() {
        switch (value)
        {
            case 0:
                return 1;
            case 1:
                return 2;
        }
        return -1;
    }

    public int getValue() {
        return value;
    }
}
