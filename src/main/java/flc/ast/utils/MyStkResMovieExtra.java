package flc.ast.utils;

import java.util.List;

/**
 * Extra data of a movie resource: its actors.
 */
public class MyStkResMovieExtra {
    /**
     * HomeFragment.openInfo copies this list into MyCollBean items. ActorProvider shows one name
     * per row.
     */
    public List<MyActorBean> actorList;

    public static class MyActorBean {
        public String name;
    }
}
