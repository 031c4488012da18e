// Plain stand-in for the media library's Consumer: an action run on one listener.
package mediautil;

public interface Action {
    void run(Object listener);
}
