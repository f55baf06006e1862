/*
 * Holds this app's custom permission names as string constants, each prefixed with the package
 * name.
 */
package com.elvefen.goldenking;

/** Automatically generated collection of application Android manifest settings. */
@SuppressWarnings({"UnusedDeclaration", "HardCodedStringLiteral"})
public final class Manifest {

  // Groups the constants so callers write Manifest.permission followed by a name.
  public static final class permission {
    public static final String C2D_MESSAGE="com.elvefen.goldenking.permission.C2D_MESSAGE";
    public static final String RECEIVE_ADM_MESSAGE="com.elvefen.goldenking.permission.RECEIVE_ADM_MESSAGE";
  }
}
