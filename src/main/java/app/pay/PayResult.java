/*
 * Pulls resultStatus out of a raw payment answer by splitting it on semicolons; rawResult must not
 * be null.
 */
package app.pay;

/**
 * Alipay's answer to a payment, "resultStatus={9000};memo={..};result={..}": 9000 paid, 8000
 * being processed, 4000 failed, 6001 cancelled by the user, 6002 network error.
 */
public class PayResult {
    public String resultStatus;

    public PayResult(String rawResult) {
        for (String param : rawResult.split(";")) {
            // Only a whole segment of this form counts; without one resultStatus stays null, and
            // if several match the last one wins.
            if (param.startsWith("resultStatus={") && param.endsWith("}")) {
                resultStatus = param.substring("resultStatus={".length(), param.length() - 1);
            }
        }
    }
}
