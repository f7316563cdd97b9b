/*
 * Builds a min-heap of HuffmanNode2 entries from a weight table, keeping only nonzero weights.
 * Each node stores its weight and its index in the table. The constructor heapifies with siftDown,
 * and poll removes the lowest weight.
 */
package app.text;

import nts.StringDecoder;

// Minimum binary heap of weighted nodes.
public class MinHeap {

    public HuffmanNode2[] nodes;
    public int size = 0;

    public MinHeap(short[] weights, int capacity) throws ProtocolException2 {
        nodes = new HuffmanNode2[capacity];
        for (int i = 0; i < weights.length; i++) {
            // Zero weights get no node, so size counts only the nonzero entries.
            if (weights[i] != 0)
                nodes[size++] = new HuffmanNode2(weights[i], i);
        }
        // Fewer than two nonzero weights is rejected, so a heap always starts with two or more
        // nodes.
        if (size < 2) {
            throw new ProtocolException2(132, TextResources.resolveTextB(0, 23, 7));
        }
        // Bottom-up heapify from the last parent: with size 5 it sifts indices 1 and then 0.
        for (int i = size / 2 - 1; i >= 0; i--)
            siftDown(i);
    }

    public final void siftDown(int root) {
        int left = 2 * root + 1;
        int min = root;
        // 50000000 stands in for a missing child
        int leftVal = (left < size) ? nodes[left].weight : 50000000;
        int rightVal = (left + 1 < size) ? nodes[left + 1].weight : 50000000;
        // The strict less-than keeps the parent when a child's weight is equal, so ties cause no
        // swap.
        if (leftVal < nodes[min].weight)
            min = left;
        if (rightVal < nodes[min].weight)
            min = left + 1;
        if (min != root) {
            HuffmanNode2 tmp = nodes[root];
            nodes[root] = nodes[min];
            nodes[min] = tmp;
            siftDown(min);
        }
    }

    public HuffmanNode2 poll() throws ProtocolException2 {
        if (size < 1) {
            throw new ProtocolException2(null, 199,
                    StringDecoder.xorDecode("", 23, 31, 55));
        }
        HuffmanNode2 ret = nodes[0];
        // size is decremented first, so the last live node moves to the root and is sifted down.
        nodes[0] = nodes[--size];
        siftDown(0);
        return ret;
    }
}
