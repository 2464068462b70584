/*
 * Declares an empty public class with no fields, methods or interfaces.
 */
package com.bradelia.bocajuniors.estructura;

public class DALTrofeoXML {
}
