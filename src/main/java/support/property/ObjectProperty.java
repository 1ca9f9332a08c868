package support.property;

import android.util.Property;

/**
 * A {@link Property} over plain objects; subclasses supply get.
 */
public abstract class ObjectProperty extends Property<Object, Object> {

    public ObjectProperty(String name) {
        super(Object.class, name);
    }
}
