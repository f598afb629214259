/**
 * Unmasks int arrays in place.
 * 
 * If the given object is an array of arrays, each element is processed recursively. An int array is XOR-ed element
 * by element with {@code 1578450470 + length + 4 * index}, which restores the original data.
 * 
 * Objects that are not arrays are left untouched.
 */
public final class ArrayMasker {
    /**
     * A null argument throws NullPointerException. XOR undoes itself, so calling this twice on one
     * array masks it again.
     */
    public static void unmaskArrays(Object object) {
        // Detect whether the class is an array
        if(!object.getClass().isArray()) return;

        try {
            // Treat the object as an array of objects
            Object[] objects = (Object[]) object;

            // Recurse only when the first element is itself an array
            if(objects.length != 0 && objects[0].getClass().isArray()) {
                // Unmask all of its array elements
                for(int i = 0; i < objects.length; i++) {
                    Object element = objects[i];
                    // Only the first element was checked, so a later null element throws
                    // NullPointerException.
                    unmaskArrays(element);
                }
            }
        } catch(ClassCastException e) {
            // Not an object array, so it is handled as an int array
            int[] intArray = (int[]) object;

            // The key depends on the length of the array
            int base = intArray.length;

            // Generates the key
            int key = 1578450470 + base;

            // Each element is XOR-ed with the key plus four times its index
            for(int i = 0; i < intArray.length; i++) {
                // For a length-3 array the keys are 1578450473, 1578450477 and 1578450481.
                intArray[i] ^= (key + (i << 2));
            }
        }
    }
}
