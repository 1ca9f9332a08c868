/*
 * Abstract base type with only a no-argument constructor and no state.
 */
package app.model.base;

public abstract class BaseEntity {
    public BaseEntity() {
    }
}
