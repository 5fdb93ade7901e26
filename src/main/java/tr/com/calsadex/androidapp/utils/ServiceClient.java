/*
 * Declares an empty package-private class with no fields or methods.
 */
package tr.com.calsadex.androidapp.utils;

class ServiceClient {
}
