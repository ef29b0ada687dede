package welnono.core;

import java.util.Stack;

public class StackUtils {
	// pops count values, keeping the order in which they were pushed
	public static Object[] popArgs(Stack stack, int count) {
		// The stack must hold at least count items, or pop throws EmptyStackException. A count of
		// 0 gives an empty array.
		Object[] result = new Object[count];
		for (int i = count - 1; i >= 0; i--) {
			result[i] = stack.pop();
		}
		return result;
	}

}
