/*
 * Shows a scrolling grid of 103 hard-coded images under a banner ad, and opens DetailsActivity
 * when a cell is tapped. onCreate inflates the layout, hides the action bar, starts the ad load,
 * binds an empty list to the adapter, and registers the click handler. Only after that does
 * createTempData fill the list and pass it to the adapter. The same ArrayList object is held in
 * mGridData and given to the adapter's constructor, so the field and the adapter share one list. A
 * tap reads its Item back through the adapter and sends the tapped thumbnail's on-screen position
 * and size to the details screen, together with the item's title and image.
 */
package com.S.wallpaper.love.hd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.S.wallpaper.love.hd.adapter.GridViewAdapter;
import com.S.wallpaper.love.hd.model.Item;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Each instance owns one grid and the list behind it. Nothing in the activity removes entries from
 * the list, so its size stays at whatever createTempData added.
 */
public class Halaman1 extends AppCompatActivity {

    /**
     * Set once in onCreate after setContentView; it is the grid the click listener is attached to.
     */
    private GridView mGridView;
    /**
     * Built over mGridData with the layout_gridview_item2 cell layout, so every cell is inflated
     * from that layout.
     */
    private GridViewAdapter mGridAdapter;
    /**
     * Starts empty and holds the same object the adapter was constructed with. A list position in
     * the grid is therefore an index into this list.
     */
    private ArrayList<Item> mGridData;


    /**
     * Called by the framework when the activity is created; each step below depends on the ones
     * before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and getSupportActionBar so the AppCompat base class is
        // set up first.
        super.onCreate(savedInstanceState);
        // Inflates activity_halaman1. Every findViewById below looks up views from this layout, so
        // it must come before them.
        setContentView(R.layout.activity_halaman1);

        // Returns the support action bar of the current theme, which is then hidden so the grid
        // and ad take the full window.
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        // Load Banner Ads
        AdView adView = findViewById(R.id.adView);
        // Builds a default request with no extra targeting or settings.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad loads asynchronously, so the grid is set up without waiting for the banner to
        // arrive.
        adView.loadAd(adRequest);

        //Initialize with empty data
        mGridView = findViewById(R.id.activity_main_gv_gridView);
        // Created empty so the adapter can be bound before any data exists; items are added later
        // in createTempData.
        mGridData = new ArrayList<>();
        // Passing the list itself, rather than a copy, lets later additions to mGridData reach
        // this adapter's backing data.
        mGridAdapter = new GridViewAdapter(this, R.layout.layout_gridview_item2, mGridData);
        // From here the grid draws its cells from mGridAdapter. While the list is still empty, it
        // shows no cells.
        mGridView.setAdapter(mGridAdapter);

        //Grid view click event
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Runs on the UI thread for each tap on a cell. The position argument is the tapped
            // cell's index in the adapter.
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Reads the item through the adapter rather than from mGridData. The cast assumes
                // the adapter returns Item objects. For example, position 0 gives the entry titled
                // "Image 01", and position 102 gives "Image 103".
                Item item = (Item) parent.getItemAtPosition(position);

                // Explicit intent, so only DetailsActivity in this app receives the extras below.
                Intent intent = new Intent(Halaman1.this, DetailsActivity.class);

                // Looked up inside the tapped cell v, not in the activity layout. The cell layout
                // must contain a view with this id, or the lookup returns null and the calls below
                // fail.
                ImageView imageViewTransitionView = v.findViewById(R.id.activity_details_iv_image);
                // getLocationOnScreen fills slot 0 with the x coordinate and slot 1 with the y
                // coordinate, in screen pixels.
                int[] screenLocation = new int[2];
                // Gives absolute screen coordinates instead of coordinates relative to the grid,
                // so the receiving screen can place something where the thumbnail was drawn. For
                // example, a cell image whose top-left corner is at x=540, y=300 sends left=540
                // and top=300. Its measured width and height in pixels are sent alongside those
                // values.
                imageViewTransitionView.getLocationOnScreen(screenLocation);
                //pass the location data
                intent.putExtra("left", screenLocation[0]).
                        putExtra("top", screenLocation[1]).
                        putExtra("width", imageViewTransitionView.getWidth()).
                        putExtra("height", imageViewTransitionView.getHeight()).
                        putExtra("title", item.getTitle()).
                        putExtra("image", item.getImage());                 //Pass string url image

                //Start details activity
                startActivity(intent);
            }
        });

        // Runs last, after the adapter and listener are in place, so the filled list is handed to
        // an adapter that is already attached to the grid.
        createTempData();
    }

    /**
     * Prepare some dummy data for gridview
     */
    private void createTempData() {
        // Each Item pairs a URL string with a display title. Entries are added in grid order, so
        // this first call becomes position 0.
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/72/9f/e5/729fe5ab43a58b6eb7709c0020c34609.jpg", "Image 01"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/77/69/ce/7769cec736ef259847623eeed173d286.jpg", "Image 02"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/4a/96/28/4a96283470376334501257a9c914c40d.jpg", "Image 03"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/a2/69/ad/a269ad7cbf3569fddce38fb6b1a1f926.jpg", "Image 04"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/0d/80/bf/0d80bfdee110d4f4a68a0e904de2543f.jpg", "Image 05"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/3f/52/25/3f5225a2578a4da02392d91de9c99bf7.jpg", "Image 06"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/10/05/ba/1005ba0bf8513d5d20226001ca889efb.jpg", "Image 07"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/a0/b4/ce/a0b4ceaaf6f0775f9d050bdb0d2f1f71.jpg", "Image 08"));
        // Titles 01 through 99 use two digits with a leading zero, so "Image 09" sorts as text
        // ahead of "Image 10".
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/63/36/42/63364236708e30801a1293f25af50e5b.jpg", "Image 09"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/f2/9a/f8/f29af8e5eb71c4073e8a29d1c998b67a.jpg", "Image 10"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/06/dd/bd/06ddbdd269a0793ce78b4cf99fa6596c.jpg", "Image 11"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/42/85/8a/42858ae5cd9ea040e8b6aa6cb0d5b7bd.jpg", "Image 12"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/68/72/4b/68724bb886bedddef6cc40e67dbdb1ec.jpg", "Image 13"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/37/84/e9/3784e944cd549bae2708df4ed2eb7030.jpg", "Image 14"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/69/02/e1/6902e16fcd2e78844b2f1567cd00d8ef.jpg", "Image 15"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/b0/eb/b4/b0ebb43037d5980ef15fd0de67ec853a.jpg", "Image 16"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/11/ad/9c/11ad9c52f33a787d3e77a35514a3df60.jpg", "Image 17"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/3e/ac/3c/3eac3c3ceb3b5ffdd41c351ae6163914.jpg", "Image 18"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/1b/78/3c/1b783c38b8f4e033de637306ac94786a.jpg", "Image 19"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/67/f7/ef/67f7ef6eab5226116b8a93792d0f5bd4.jpg", "Image 20"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/d6/0e/7c/d60e7c494907078516e91e2077a09134.jpg", "Image 21"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/1a/73/bb/1a73bbe7d81e3c71e885fd6e5af7ea4a.jpg", "Image 22"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/69/6d/df/696ddf257d4ac8a1cfc6fdaa9ad3d803.jpg", "Image 23"));
        // The list index is always one less than the number in the title. Here, "Image 24" sits at
        // position 23.
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/12/33/4f/12334fe765495707f14989869e5047de.jpg", "Image 24"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/54/ea/e4/54eae41c823a5781fb040e2d3e3ea9a6.jpg", "Image 25"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/c6/1e/d9/c61ed917801ed8948233e8bfc1100c40.jpg", "Image 26"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/38/28/31/382831dd46e0a237b8bdf73d153b8f9a.jpg", "Image 27"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/da/11/8b/da118b6998d37d1ea8e0f55adfdd0329.jpg", "Image 28"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/a0/62/81/a062817a3809fd499e485b3d65cfe35b.jpg", "Image 29"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/fc/fb/f9/fcfbf9f027156542fdba4563911375ce.jpg", "Image 30"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/58/75/fd/5875fdef24990dda9626cb57fbe2b5f3.jpg", "Image 31"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/c7/da/13/c7da13d7af69142d0aeee68d023620d4.jpg", "Image 32"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/0d/db/d4/0ddbd4df9af7a6039ae1607c53c4cee7.jpg", "Image 33"));
        // Each URL points to a 564-pixel-wide variant in the same path scheme. Cell sizing depends
        // on the cell layout, not on these images.
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/28/ab/83/28ab8388b38e53fb8cf7269162adbbf1.jpg", "Image 34"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/32/43/bb/3243bb4ad1ab95d5e43fa09c7ea87d29.jpg", "Image 35"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/b0/02/b9/b002b96b6909249c2c7f8fbf8e82639b.jpg", "Image 36"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/23/60/f2/2360f2894c6421a5f96405525f2b520f.jpg", "Image 37"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/5f/4a/72/5f4a72796484904840c801f3d691bc82.jpg", "Image 38"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/23/3e/23/233e231a08dbdd12d854777839cc3c01.jpg", "Image 39"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/e3/bd/43/e3bd438e84c16a5c9be96c73ed529346.jpg", "Image 40"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/15/8c/8a/158c8a42de1336d9d16383d9e1520469.jpg", "Image 41"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/8c/c8/a9/8cc8a93220b90e8d7049148601e82a04.jpg", "Image 42"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/e9/9a/ba/e99aba09b4ff9414c238a1ed6d45af5b.jpg", "Image 43"));
        // The entries are plain string literals; no network request happens here, so building the
        // list does not depend on connectivity.
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/75/ad/f8/75adf89f793791be8ebb9e42284c7870.jpg", "Image 44"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/12/45/a7/1245a7d6d8caab35ddd3c2a8ae748a87.jpg", "Image 45"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/7a/d7/78/7ad778e1c34c184d2d70ad7489374903.jpg", "Image 46"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/7b/79/4c/7b794cf5a6f76eab0cdaae0db8e881a8.jpg", "Image 47"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/23/da/43/23da43c34b861b544046f1ec30fbf0ce.jpg", "Image 48"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/e7/13/1b/e7131bfc84270bd66631b4cc7b4cd068.jpg", "Image 49"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/4e/79/c2/4e79c294e1686569235ff1d35ff8689f.jpg", "Image 50"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/cd/32/1a/cd321a933e0f589f301fc3e7e4ad289c.jpg", "Image 51"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/e1/ea/ac/e1eaac36f2e80ebe2239f15ff5c6dc52.jpg", "Image 52"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/d3/23/7a/d3237a74abd911f697455e51fd1fbba8.jpg", "Image 53"));
        // Titles stay unique across all entries, but nothing in the code enforces this. A
        // duplicate title would just show up as a second cell.
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/82/9f/e3/829fe3c0e7cfc89436f9280550bf1bad.jpg", "Image 54"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/c5/58/6e/c5586e01a9bfbeb6ba0ed5e6825a86b3.jpg", "Image 55"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/35/4c/98/354c98b4a00fcadd165dd9600896411b.jpg", "Image 56"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/11/79/5f/11795fe651f3a86b3c4aaf5d9cfc9274.jpg", "Image 57"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/3a/83/b2/3a83b2c36b8c6b51c3f6608edb252ab4.jpg", "Image 58"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/fc/9c/dd/fc9cdda2120a3c1e675a13a8ab2470d6.jpg", "Image 59"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/69/2b/96/692b96817feadb527000919912a2739a.jpg", "Image 60"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/6e/bb/11/6ebb11d14651cc7fb4de29f9bc565221.jpg", "Image 61"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/1d/73/14/1d731497badb4d42e330e8a7e51408a0.jpg", "Image 62"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/73/e4/ab/73e4abcf616efb4bb527b974cd290a2c.jpg", "Image 63"));
        // The order is fixed at compile time. Moving a line changes which position, and so which
        // tap, opens that image.
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/f3/ad/4d/f3ad4d274d64dda49a6d99ae4e130422.jpg", "Image 64"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/e9/06/b6/e906b64f2ed821c5d51a3310eb2c091e.jpg", "Image 65"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/a6/39/8a/a6398ae41e1a96aeea70868de6d02b02.jpg", "Image 66"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/f0/9b/47/f09b4788ce14c3a6dbe050f70fdd538d.jpg", "Image 67"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/71/48/0b/71480b079b90b7b5e6772782bb4b7d4c.jpg", "Image 68"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/91/75/59/917559e26df9a7ccc7f8beacec632c8a.jpg", "Image 69"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/02/59/9d/02599de31a88d8de81e5d4d05f80c856.jpg", "Image 70"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/f8/83/a3/f883a3910e157b2ebcaa81312d44b62d.jpg", "Image 71"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/b3/2a/99/b32a9956bca2fa6af86968485074f955.jpg", "Image 72"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/3c/37/82/3c37828510b1902364f109c6d4440804.jpg", "Image 73"));
        // The list grows one element per call. Once all 103 calls run, positions 0 through 102 are
        // valid.
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/e1/ea/78/e1ea7845ea4be939a2dfa0bfb16c08a3.jpg", "Image 74"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/12/f3/7c/12f37cff24e681487a188dfa17687d3b.jpg", "Image 75"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/f7/3d/e6/f73de68cac232d5ce954ff5df4fb7ae1.jpg", "Image 76"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/57/26/a1/5726a115c0af65391538438869d4860f.jpg", "Image 77"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/32/a2/d3/32a2d330f7b8d7e386e720c065fc35bf.jpg", "Image 78"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/d5/e1/71/d5e1710cb7f9b037fc80258b4dc28322.jpg", "Image 79"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/b6/84/01/b68401d71e8499eee91680657a234926.jpg", "Image 80"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/63/58/2d/63582db36049142fa0c3c43ec0272b08.jpg", "Image 81"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/4c/49/99/4c4999d7f9dc16f49e7cb3f6d6722870.jpg", "Image 82"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/f3/e5/d3/f3e5d3b5e9045c306d2bcd82919c1b3b.jpg", "Image 83"));
        // Adding a new entry means adding a line in this method before the setGridData call, since
        // the list is only handed over there.
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/f9/59/ae/f959aeeb83751b111c8de67147c49137.jpg", "Image 84"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/ad/a1/e3/ada1e3ff066958906cdaa8ceeb51231f.jpg", "Image 85"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/b9/13/f6/b913f629fa6ef2863f135f03ebb06c1f.jpg", "Image 86"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/30/53/0c/30530c918d07656af1cd7d67364a06ae.jpg", "Image 87"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/22/e1/cd/22e1cd4d1bc69487bf41f2494dc97423.jpg", "Image 88"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/a4/d4/38/a4d438b95802bff0cff4de86a55628fa.jpg", "Image 89"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/a1/86/fe/a186fe7f3a9b23aff91821470e33d601.jpg", "Image 90"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/29/c0/04/29c004b0b0e51bdf7739c4f6839a6755.jpg", "Image 91"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/02/ec/19/02ec195f6228b90d907b4a56623085d3.jpg", "Image 92"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/0c/7d/f4/0c7df41a0bd3dfe059afd27caf18b9d6.jpg", "Image 93"));
        // Entries near the end still go through the same click path. The title and image are read
        // back from the Item at tap time.
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/40/42/54/4042545c31ef9fbe4e192d5e102d0905.jpg", "Image 94"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/c8/20/cd/c820cdaf459e8a903249faaac937de82.jpg", "Image 95"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/c1/e9/1c/c1e91ca97c5e293a939f84baa4ddf0ce.jpg", "Image 96"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/6f/64/f8/6f64f8c0a372944ab7ccdab02b4ba52a.jpg", "Image 97"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/61/ee/a1/61eea19481f4b6f5309b07c53cbc42f9.jpg", "Image 98"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/8b/58/5b/8b585b583409890e242a51867a20b375.jpg", "Image 99"));
        // Titles switch to three digits from here, for example "Image 100", because the count
        // passes 99.
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/b5/a7/fb/b5a7fb2138167a47265c352cf88d02e3.jpg", "Image 100"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/20/52/65/2052658e77f55cbb444c6eda3db82015.jpg", "Image 101"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/a5/a1/8d/a5a18d8e61e354933c71887b58ce7a52.jpg", "Image 102"));
        mGridData.add(new Item("https://i-h1.pinimg.com/564x/b1/9b/c0/b19bc06aa35801134821a2d7a0297fa7.jpg", "Image 103"));
        // Hands the now-filled list, all 103 entries, to the adapter. This call comes after every
        // add, so the adapter receives the full list in one step.
        mGridAdapter.setGridData(mGridData);
    }
}
