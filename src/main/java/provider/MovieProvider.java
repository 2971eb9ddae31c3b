package provider;

// The movie grid's item: title and thumbnail, as the home list shows them.
public class MovieProvider extends ResProvider {
    /**
     * Kind 1 of ResProvider, so every item must be a StkResBeanExtraData.
     */
    public MovieProvider() {
        super(1);
    }
}
