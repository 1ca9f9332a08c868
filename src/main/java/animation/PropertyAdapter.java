/*
 * Adapts an IntProperty to ObjectProperty, so get reads through the wrapped property's getValue;
 * the constructor's propertyName is never used, and null goes to super.
 */
package animation;

import androidx.annotation.NonNull;

import support.property.ObjectProperty;

public class PropertyAdapter extends ObjectProperty {

    public final IntProperty property;


    public PropertyAdapter(IntProperty property, String propertyName) {
        //我们不关心属性名称……（根本不用它）
        super(null);
        this.property = property;
    }


    @NonNull
    @Override
    public Object get(@NonNull Object object) {
        return property.getValue(object);
    }


}
