package app.common;

/**
 * The library mapper under the name the lock module lists it by.
 */
public class LibraryDataBinderMapper extends app.module.library.LibraryDataBinderMapper {
}
