/*
 * Abstract android.util.Property for int values on objects of type T; set casts its Object
 * arguments and unboxes the Integer before calling the typed setValue.
 */
package animation;

import android.annotation.TargetApi;
import android.util.Property;

import androidx.annotation.NonNull;

@TargetApi(14)
public abstract class IntProperty<T> extends Property {

    public IntProperty() {
        //我们不关心属性名称……（根本不用它）
        super(Integer.class, null);
    }


    public abstract void setValue(@NonNull T object, int value);

    @Override
    public  void set(@NonNull Object object, @NonNull Object value) {
        setValue((T) object, (Integer) value);
    }

    @NonNull
    public abstract Integer getValue(T object);

}
