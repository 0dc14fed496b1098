/*
 * Single-method contract that turns a SourceValue into another object and may fail with a
 * GeneralSecurityException.
 */
package lookup.index;

import app.torrovia.SourceValue;

import java.security.GeneralSecurityException;

public interface Converter {
    Object convert(SourceValue value) throws GeneralSecurityException;
}
