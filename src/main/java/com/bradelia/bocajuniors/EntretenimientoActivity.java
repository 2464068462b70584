/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.bradelia.bocajuniors;

public class EntretenimientoActivity {}
