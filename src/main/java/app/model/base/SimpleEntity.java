/*
 * Adds no fields or behaviour beyond calling the BaseEntity constructor.
 */
package app.model.base;

/**
 * 具有构造方法的bean对象，可以直接实例化(非匿名内部类)
 * */
public class SimpleEntity extends BaseEntity{
    public SimpleEntity() {
        super();
    }
}
