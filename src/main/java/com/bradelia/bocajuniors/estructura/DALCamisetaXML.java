/*
 * Declares an empty public class with no members or behaviour.
 */
package com.bradelia.bocajuniors.estructura;

public class DALCamisetaXML {
}
