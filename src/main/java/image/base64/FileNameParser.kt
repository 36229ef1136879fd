/*
 * Gives the last path segment's text before its first dot.
 */
package image.base64

class FileNameParser(_uri: String) {
    private var uri: String = _uri

    public fun getBaseName() :String {
        val arr1 = this.uri.split("/")
        val arr2 = arr1[arr1.size - 1].split(".")
        return arr2[0]
    }
}
