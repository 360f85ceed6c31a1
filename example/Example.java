/*
 * Parses a Method descriptor from the first argument, reports it through a lambda listener, then
 * reports each public method of the class named by the second argument that the descriptor equals.
 */
import com.evrevan.carrie.base.model.Method;
import com.evrevan.carrie.base.model.core.IEventable;
import com.evrevan.carrie.base.model.core.ITargetEventable;

/**
 * 示例：按描述匹配某个类的公共方法
 */
public class Example {
    public static void main (String[] args) throws Exception {
        IEventable<Method> built = event -> System.out.println("descriptor: " + event);
        ITargetEventable<Method, java.lang.reflect.Method> matched =
                (target, event) -> System.out.println("matches: " + event);
        Method method = Method.build(args[0]);
        built.on(method);
        // getMethods also returns inherited public methods, so matches can come from superclasses
        // too.
        for(java.lang.reflect.Method candidate : Class.forName(args[1]).getMethods())
            if(method.equals(candidate))
                matched.on(method, candidate);
    }
}
