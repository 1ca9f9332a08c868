package app.service.marker;

/**
 * Empty interface with no members, usable only as a type marker.
 */
public interface MarkerService {
}
