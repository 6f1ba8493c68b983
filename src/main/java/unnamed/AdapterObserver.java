/*
 * Relays change events from a watched data source to DataAdapter, setting its dataValid flag
 * before the adapter notifies its own observers: true on change, false on invalidation.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterObserver extends DataSetObserver {
    public final DataAdapter adapter;

    public AdapterObserver(DataAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onChanged() {
        this.adapter.dataValid = true;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        this.adapter.dataValid = false;
        this.adapter.notifyDataSetInvalidated();
    }
}
