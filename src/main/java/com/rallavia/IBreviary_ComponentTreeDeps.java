/*
 * Declares an empty package-private class with no fields, methods or constructors.
 */
package com.rallavia;

class IBreviary_ComponentTreeDeps {

}
