/* An adapter whose data may be invalid. */
package unnamed;

public abstract class DataAdapter extends android.widget.BaseAdapter {
    public boolean dataValid;
}
