/*
 * Looks up a stored EventGroup by its name.
 */
package event.storage;

import assa.commonmodel.event.EventGroup;

public interface EventGroupDao {

  EventGroup findByName(final String name);
}
