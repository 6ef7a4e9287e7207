/*
 * Adds the transaction id and, if not empty, the currency id to the request URL, reading both
 * through RequestBuilder.getValue.
 */
package app.request;

import strings.StringUtils;

public class TransactionParamProcessor implements ParamProcessor {
    @Override
    public void process(RequestBuilder requestBuilder, Request2 requestInProcessing) {
        String transactionId = (String) requestBuilder.getValue("TRANSACTION_ID");
        String currencyId = (String) requestBuilder.getValue("CURRENCY_ID");


        // ltid is added even when no transaction id was found.
        requestInProcessing.config.addParam("ltid", transactionId);
        if(StringUtils.isNotEmpty(currencyId)) {
            requestInProcessing.config.addParam("currency_id", currencyId);
        }
    }
}
