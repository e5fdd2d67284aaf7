/*
 * An empty class named RecyclerView, with no fields or methods.
 */
package com.mellanix.homeopathyinhindi;

class RecyclerView {
}
