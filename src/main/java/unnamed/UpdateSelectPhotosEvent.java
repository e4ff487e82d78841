package unnamed;

/**
 * EventBus event posted when the selected images change; the picker's grids redraw on it.
 */
public class UpdateSelectPhotosEvent {
}
