package app.ui.media;

/**
 标记接口，无成员
 */
public interface MediaMarker {
}
