/*
 * Declares insert, delete and list-all storage operations for support entries.
 */
package app.supports;

import assa.commonmodel.support.Support;

import java.util.List;

public interface SupportDao {
    void insert(Support support);

    void delete(Support support);

    List<Support> getAll();
}
