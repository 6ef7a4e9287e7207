/*
 * Registry that maps integer ids to processors.
 */
package app.request;

import android.util.SparseArray;

public class ParamProcessors {
    public final SparseArray<ParamProcessor> processors = new SparseArray<>(10);

    /**
     * Keys 0 to 6 are the ids listed in RequestBuilder.processorIds, and that array, not this
     * numbering, sets the order in which processors run.
     */
    public ParamProcessors() {
        processors.put(0, new RequestIdProcessor());
        processors.put(1, new OfferWallProcessor());
        processors.put(2, new TransactionParamProcessor());
        processors.put(3, new SignedProcessor());
        processors.put(4, new MetadataProcessor());
        processors.put(5, new BooleanFlagProcessor());
         processors.put(6, new UserDataProcessor());
    }
}
